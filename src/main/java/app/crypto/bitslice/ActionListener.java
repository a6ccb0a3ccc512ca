/*
 * Callback contract with two actions, each identified by an integer position.
 */
package app.crypto.bitslice;

public interface ActionListener {
    public void onPrimaryAction(int position);

    public void onSecondaryAction(int position);
}

package app.crypto.bitslice;

public interface ActionListener {
    public void onPrimaryAction(int successType);

    public void onSecondaryAction(int successType);
}

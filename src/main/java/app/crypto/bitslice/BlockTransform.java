package app.crypto.bitslice;

/**
 * One step over a shared {@link CipherState}. Each transform class overrides the one entry point
 * that it implements; the others keep these defaults, which leave the state as it is.
 */
interface BlockTransform {
    default void processBlock(byte[] in, byte[] out) {
    }

    default void transform(byte[] in, byte[] out) {
    }

    default void permute(byte[] in, byte[] out) {
    }

    default void apply(byte[] in, byte[] out) {
    }
}

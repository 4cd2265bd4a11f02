/*
 * Symbol description with a fixed block layout: block size 10, and codeword capacity 156 for block
 * indexes up to 8, 155 after that.
 */
package barcode.encoder;

public final class SquareSymbolInfo extends SymbolInfo {
    @Override
    public final int getBlockSize() {
        return 10;
    }

    @Override
    public final int getCodewordCapacity(int blockIndex) {
        return blockIndex <= 8 ? 156 : 155;
    }

    /**
     * All eight values are passed to SymbolInfo unchanged.
     */
    public SquareSymbolInfo(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, boolean flag) {
        super(first, second, third, fourth, fifth, sixth, seventh, flag);
    }
}

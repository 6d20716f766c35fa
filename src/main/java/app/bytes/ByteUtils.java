/*
 * Packs and unpacks 24- and 32-bit integers at a given offset in a byte array, in big- or
 * little-endian order. Lower bytes are masked with 0xFF so they read as unsigned.
 */
package app.bytes;

public abstract class ByteUtils {

    /**
     * Only the low 24 bits of val are written. For example, 0x123456 becomes bytes 12 34 56 in
     * big-endian order and 56 34 12 in little-endian order. The array must reach offset+2.
     */
    public static void writeInt24(int val, byte[] bytes, int offset, boolean bigEndian){
        if (bigEndian) {
            bytes[offset] = (byte) (val >> 16);
            bytes[offset+1] = (byte) ((val >>> 8) & 0xFF);
            bytes[offset+2] = (byte) (val & 0xFF);
        } else {
            bytes[offset] = (byte) (val & 0xFF);
            bytes[offset+1] = (byte) ((val >>> 8) & 0xFF);
            bytes[offset+2] = (byte) (val >> 16);
        }
    }

    /**
     * The top byte needs no mask, because the shift by 24 pushes its sign-extension bits out of
     * the int.
     */
    public static int readInt32(byte[] bytes, int offset, boolean bigEndian) {
        if (bigEndian) {
            return (bytes[offset]<<24) | ((bytes[offset+1] & 0xFF) << 16) | ((bytes[offset+2] & 0xFF) << 8) | (bytes[offset+3] & 0xFF);
        } else {
            return (bytes[offset+3]<<24) | ((bytes[offset+2] & 0xFF) << 16) | ((bytes[offset+1] & 0xFF) << 8) | (bytes[offset] & 0xFF);
        }
    }

    // The most significant byte is not masked, so the result is sign-extended.
    public static int readInt24(byte[] bytes, int offset, boolean bigEndian) {
        if (bigEndian) {
            return (bytes[offset]<<16) | ((bytes[offset+1] & 0xFF) << 8) | (bytes[offset+2] & 0xFF);
        } else {
            return (bytes[offset+2]<<16) | ((bytes[offset+1] & 0xFF) << 8) | (bytes[offset] & 0xFF);
        }
    }
}

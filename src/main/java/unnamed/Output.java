package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 encodings to a stream.
 */
public class Output {

    private final OutputStream out;

    public Output(OutputStream out) {
        this.out = out;
    }

    /**
     * Writes the tag byte when {@code withTag}, then the contents' length in one byte, then the contents.
     */
    void write(boolean withTag, int tag, byte[] contents) throws IOException {
        if (withTag) {
            out.write(tag);
        }
        out.write(contents.length);
        out.write(contents);
    }
}

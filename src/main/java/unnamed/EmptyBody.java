/*
 * Encodes an ASN.1 NULL value with an empty body, and one shared INSTANCE can serve every use.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.BERTags;

public class EmptyBody extends AbstractEncoding {

    public static final EmptyBody INSTANCE = new EmptyBody();

    private static final byte[] EMPTY = new byte[] {};

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    final int encodedLength() {
        // The length counts one tag byte and one zero length byte around the empty body.
        return 2;
    }

    @Override
    final void write(final Output output, final boolean withTag) throws IOException {
        output.write(withTag, BERTags.NULL, EMPTY);
    }
}

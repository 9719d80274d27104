/*
 * Encodings report whether they are constructed and their encoded length, and write themselves to
 * an Output.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 encoding.
 */
public abstract class AbstractEncoding {

    abstract boolean isConstructed();

    abstract int encodedLength();

    abstract void write(Output output, boolean withTag) throws IOException;
}

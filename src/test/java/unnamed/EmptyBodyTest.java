/*
 * Checks that EmptyBody writes an ASN.1 NULL through Output, with and without its tag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class EmptyBodyTest {

  @Test
  void writesAsn1Null() throws Exception {
    ByteArrayOutputStream withTag = new ByteArrayOutputStream();
    EmptyBody.INSTANCE.write(new Output(withTag), true);
    ByteArrayOutputStream withoutTag = new ByteArrayOutputStream();
    EmptyBody.INSTANCE.write(new Output(withoutTag), false);

    // 5 is the NULL tag and 0 the length byte, and without the tag only the length byte is
    // written.
    assertArrayEquals(new byte[] {5, 0}, withTag.toByteArray());
    assertArrayEquals(new byte[] {0}, withoutTag.toByteArray());
    // encodedLength counts the tag, so it must be 2.
    assertEquals(withTag.size(), EmptyBody.INSTANCE.encodedLength());
  }
}

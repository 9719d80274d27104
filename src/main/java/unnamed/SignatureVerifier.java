package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.bouncycastle.util.encoders.Hex;

/**
 * Verifies a file against its expected SHA-256 digest.
 */
final class SignatureVerifier {

  private SignatureVerifier() {
  }

  /**
   * @param fileName the file to digest
   * @param expected the expected SHA-256 digest, in hex
   * @return whether the file's digest equals the expected one
   * @throws UncheckedIOException if the file can't be read
   */
  static boolean verify(String fileName, String expected) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Paths.get(fileName)));
      return Hex.toHexString(digest).equals(expected);
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}

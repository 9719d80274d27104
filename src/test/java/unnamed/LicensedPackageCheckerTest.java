/*
 * Checks that a JDK class is unlicensed and an unnamed-package class licensed, even after a
 * license change, and that SignatureVerifier compares a file's SHA-256 hex digest.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LicensedPackageCheckerTest {

  @Test
  void checksPackagesAndKeepsStatusWhenLicenseChanges() throws Exception {
    LicensedPackageChecker checker = LicensedPackageChecker.getInstance();
    Class<?> unnamedPackageClass = Class.forName("InUnnamedPackage");

    assertEquals(LicenseStatus.UNLICENSED, checker.checkPackageLicense(String.class));
    assertEquals(LicenseStatus.LICENSED, checker.checkPackageLicense(unnamedPackageClass));

    // Listeners are told synchronously, so the next assertion sees any state they changed.
    LicenseEventSource.getInstance().fireLicenseChanged();
    assertEquals(LicenseStatus.LICENSED, checker.checkPackageLicense(unnamedPackageClass));
  }

  @Test
  void signatureVerifierComparesSha256OfFile(@TempDir Path dir) throws Exception {
    Path file = Files.write(dir.resolve("license"), "abc".getBytes(StandardCharsets.UTF_8));
    // The SHA-256 of the three bytes abc, which the file holds with no trailing newline.
    String sha256OfAbc = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";

    assertTrue(SignatureVerifier.verify(file.toString(), sha256OfAbc));
    assertFalse(SignatureVerifier.verify(file.toString(), sha256OfAbc.replace('b', 'c')));
    // Reading a missing file throws IOException, which verify rethrows unchecked.
    assertThrows(UncheckedIOException.class,
        () -> SignatureVerifier.verify(dir.resolve("missing").toString(), sha256OfAbc));
  }
}

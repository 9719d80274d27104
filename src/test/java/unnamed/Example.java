/*
 * Prints sample results from each part: the package license check for a JDK class and for an
 * unnamed-package class, EmptyBody's NULL encoding in hex, BinaryCurve's field size and coordinate
 * support, and qTESLA keys wrapped as PrivateKeyImpl and PublicKeyImpl, then compared with copies
 * parsed back from their encodings.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.util.encoders.Hex;

/**
 * Runs each job of the library once and prints what came back.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    LicensedPackageChecker checker = LicensedPackageChecker.getInstance();
    System.out.println("license of java.lang.String: " + checker.checkPackageLicense(String.class));
    // Class.forName with a bare name finds InUnnamedPackage only because it has no package, and it
    // throws ClassNotFoundException if that class is not on the classpath.
    System.out.println("license of InUnnamedPackage: " + checker.checkPackageLicense(Class.forName("InUnnamedPackage")));

    ByteArrayOutputStream withTag = new ByteArrayOutputStream();
    EmptyBody.INSTANCE.write(new Output(withTag), true);
    ByteArrayOutputStream withoutTag = new ByteArrayOutputStream();
    EmptyBody.INSTANCE.write(new Output(withoutTag), false);
    // Tagged output prints as 0500 and untagged as 00, the bytes EmptyBodyTest expects.
    System.out.println("ASN.1 NULL with tag: " + Hex.toHexString(withTag.toByteArray())
        + ", without tag: " + Hex.toHexString(withoutTag.toByteArray()));

    BinaryCurve curve = new BinaryCurve();
    System.out.println("curve field size: " + curve.getFieldSize() + ", coordinate system 4: "
        + curve.supportsCoordinateSystem(4) + ", coordinate system 2: " + curve.supportsCoordinateSystem(2));

    QTESLAKeyPairGenerator generator = new QTESLAKeyPairGenerator();
    // PROVABLY_SECURE_I is the parameter set that KeyImplTest expects to be reported as
    // qTESLA-p-I.
    generator.init(new QTESLAKeyGenerationParameters(QTESLASecurityCategory.PROVABLY_SECURE_I, new SecureRandom()));
    AsymmetricCipherKeyPair pair = generator.generateKeyPair();
    PrivateKeyImpl privateKey = new PrivateKeyImpl(PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()));
    PublicKeyImpl publicKey = new PublicKeyImpl(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()));
    // The encoding is parsed back with PrivateKeyInfo.getInstance, so true means equality holds
    // across an encode and parse.
    System.out.println("private key " + privateKey.getAlgorithm() + ", equal after round trip: "
        + privateKey.equals(new PrivateKeyImpl(PrivateKeyInfo.getInstance(privateKey.getEncoded()))));
    System.out.println("public key " + publicKey.getAlgorithm() + ", equal after round trip: "
        + publicKey.equals(new PublicKeyImpl(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()))));
  }
}

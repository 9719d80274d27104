/*
 * Generates qTESLA key pairs with Bouncy Castle, wraps their PKCS#8 and X.509 key info in
 * PrivateKeyImpl and PublicKeyImpl, and checks the algorithm name, equality and hash codes after
 * an encode-and-parse round trip, and inequality between keys of two separate pairs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.security.SecureRandom;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.jupiter.api.Test;

class KeyImplTest {

  /**
   * Each call seeds a new SecureRandom, so two calls give different key pairs, which the
   * inequality checks rely on.
   */
  private static AsymmetricCipherKeyPair generate() {
    QTESLAKeyPairGenerator generator = new QTESLAKeyPairGenerator();
    generator.init(new QTESLAKeyGenerationParameters(QTESLASecurityCategory.PROVABLY_SECURE_I, new SecureRandom()));
    return generator.generateKeyPair();
  }

  @Test
  void wrapsEncodedKeysAndRoundTrips() throws Exception {
    AsymmetricCipherKeyPair pair = generate();
    AsymmetricCipherKeyPair other = generate();
    PrivateKeyImpl privateKey = new PrivateKeyImpl(PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()));
    PublicKeyImpl publicKey = new PublicKeyImpl(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()));

    assertEquals("qTESLA-p-I", privateKey.getAlgorithm());
    assertEquals("qTESLA-p-I", publicKey.getAlgorithm());

    // getEncoded is parsed into a fresh info object, so equals and hashCode must follow the
    // encoded content rather than object identity.
    PrivateKeyImpl privateAgain = new PrivateKeyImpl(PrivateKeyInfo.getInstance(privateKey.getEncoded()));
    PublicKeyImpl publicAgain = new PublicKeyImpl(SubjectPublicKeyInfo.getInstance(publicKey.getEncoded()));
    assertEquals(privateKey, privateAgain);
    assertEquals(privateKey.hashCode(), privateAgain.hashCode());
    assertEquals(publicKey, publicAgain);
    assertEquals(publicKey.hashCode(), publicAgain.hashCode());

    // A second, separately generated pair must compare unequal, so equality cannot hold merely
    // because the algorithm is the same.
    assertNotEquals(privateKey, new PrivateKeyImpl(PrivateKeyInfoFactory.createPrivateKeyInfo(other.getPrivate())));
    assertNotEquals(publicKey, new PublicKeyImpl(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(other.getPublic())));
  }
}

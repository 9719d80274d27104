/*
 * Wraps a qTESLA public key as a java.security.PublicKey. The constructor parses a
 * SubjectPublicKeyInfo into library key parameters, and getEncoded turns those parameters back
 * into a SubjectPublicKeyInfo. Equality and hashing use only the security category and the public
 * data bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.util.Arrays;

/**
 * 公钥实现类
 */
public class PublicKeyImpl implements PublicKey {
    private transient QTESLAPublicKeyParameters keyParams;

    /**
     * 从编码的公钥信息初始化公钥
     *
     * @throws IOException 读取出错
     */
    public PublicKeyImpl(SubjectPublicKeyInfo keyInfo) throws IOException {
        // The cast throws ClassCastException when the key info holds a key that is not qTESLA.
        this.keyParams = (QTESLAPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
    }

    @Override
    public final String getAlgorithm() {
        // The name comes from the security category, so keys of different categories report
        // different algorithm names.
        return QTESLASecurityCategory.getName(this.keyParams.getSecurityCategory());
    }

    @Override
    public byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams).getEncoded();
        } catch (IOException e) {
            // An encoding failure gives null instead of an exception, so callers must check the
            // result.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean result = false;
        if (object instanceof PublicKeyImpl) {
            PublicKeyImpl that = (PublicKeyImpl) object;
            // Keys are equal only when both category and public data match; any other type, null
            // included, gives false.
            if ((this.keyParams.getSecurityCategory() == that.keyParams.getSecurityCategory()) && (Arrays.areEqual(Arrays.clone(this.keyParams.getPublicData()),
                    Arrays.clone(that.keyParams.getPublicData())))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.keyParams.getSecurityCategory();
        // Uses the same two values as equals, so equal keys always get equal hash codes.
        result = result + 37 * Arrays.hashCode(Arrays.clone(this.keyParams.getPublicData()));
        return result;
    }
}

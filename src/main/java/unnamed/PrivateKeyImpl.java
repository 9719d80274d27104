/*
 * Wraps a qTESLA private key as a java.security.PrivateKey. The constructor parses a PKCS#8
 * PrivateKeyInfo into library key parameters and keeps its attribute set. getEncoded then rebuilds
 * a PrivateKeyInfo from those two pieces. Equality and hashing use only the security category and
 * the secret bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

/**
 * 私钥实现类
 */
public class PrivateKeyImpl implements PrivateKey {
    private transient QTESLAPrivateKeyParameters keyParams;
    /**
     * Attributes taken from the source PrivateKeyInfo, kept so that getEncoded can write them back
     * into the rebuilt structure.
     */
    private transient ASN1Set params;

    public PrivateKeyImpl(PrivateKeyInfo keyInfo) throws IOException {
        this.params = keyInfo.getAttributes();
        // The cast throws ClassCastException when the key info holds a key that is not qTESLA.
        this.keyParams = (QTESLAPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
    }

    @Override
    public final String getAlgorithm() {
        return QTESLASecurityCategory.getName(this.keyParams.getSecurityCategory());
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.params).getEncoded();
        } catch (IOException e) {
            // An encoding failure gives null instead of an exception, so callers must check the
            // result.
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean result = false;
        if (object instanceof PrivateKeyImpl) {
            PrivateKeyImpl that = (PrivateKeyImpl) object;
            // Keys are equal only when both category and secret bytes match; any other type, null
            // included, gives false.
            if ((this.keyParams.getSecurityCategory() == that.keyParams.getSecurityCategory()) && (Arrays.areEqual(Arrays.clone(this.keyParams.getSecret()),
                    Arrays.clone(that.keyParams.getSecret())))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.keyParams.getSecurityCategory();
        // Uses the same two values as equals, so equal keys always get equal hash codes.
        result = result + 37 * Arrays.hashCode(Arrays.clone(this.keyParams.getSecret()));
        return result;
    }
}

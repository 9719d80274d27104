package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * 私钥实现类
 */
public class PrivateKeyImpl implements PrivateKey {
    private transient u1fa keyParams;
    private transient u165 params;

    public PrivateKeyImpl(uff43 keyInfo) throws IOException {
        this.params = keyInfo.ὣ_4;
        this.keyParams = (u1fa) u1f06.ὣ(keyInfo);
    }

    @Override
    public final String getAlgorithm() {
        return u10b8.ὣ_2(this.keyParams.ὣ);
    }

    @Override
    public String getFormat() {
        String format = "";
        return format;
    }

    @Override
    public byte[] getEncoded() {
        try {
            return u19d.ὣ(this.keyParams, this.params).Ҳ();
        } catch (IOException e) {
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
            if ((this.keyParams.ὣ == that.keyParams.ὣ) && (u1e59.ὣ(u1e59.ὣ_4(this.keyParams.ὣ_2),
                    u1e59.ὣ_4(that.keyParams.ὣ_2)))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.keyParams.ὣ;
        result = result + 37 * u1e59.ὣ_2(u1e59.ὣ_4(this.keyParams.ὣ_2));
        return result;
    }
}

package unnamed;

import java.io.IOException;
import java.security.PublicKey;

/**
 * 公钥实现类
 */
public class PublicKeyImpl implements PublicKey {
    private transient u2d18 keyParams;

    /**
     * 从编码的公钥信息初始化公钥
     *
     * @throws IOException 读取出错
     */
    public PublicKeyImpl(u1e65 keyInfo) throws IOException {
        this.keyParams = (u2d18) u272.ὣ(keyInfo);
    }

    @Override
    public final String getAlgorithm() {
        return u10b8.ὣ_2(this.keyParams.ὣ);
    }

    @Override
    public byte[] getEncoded() {
        try {
            return u552.ὣ(this.keyParams).Ҳ();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        String format = "";
        return format;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean result = false;
        if (object instanceof PublicKeyImpl) {
            PublicKeyImpl that = (PublicKeyImpl) object;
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

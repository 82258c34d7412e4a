package BelviVo;

/**
 * A TLS extension registered with a {@link TlsEngine}: its type number and name, and the class and enum
 * constant that stand for it.
 */
public record TlsExtension(int tag, String name, String className, String enumConstantName) {
}

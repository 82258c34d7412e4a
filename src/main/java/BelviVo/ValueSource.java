package BelviVo;

/**
 * Provides a base class for
 * an object that retrieves a value
 * from some underlying source.
 */
abstract class ValueSource {
  /**
   * Returns the value stored under the given key.
   */
  public abstract String resolve(String key) throws Exception;
  public abstract boolean isReady() throws Exception;
}

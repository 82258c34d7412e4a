package BelviVo;

/** Base of the registry entries. */
public abstract class EntryBase {
}

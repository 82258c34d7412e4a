/*
 * Abstract type with no members of its own; it only extends EntryBase.
 */
package BelviVo;

public abstract class AbstractEntry extends EntryBase {
}

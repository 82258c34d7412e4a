package BelviVo;

import java.util.ArrayList;

/**
 * An ordered list of parse tree items.
 */
class ItemList<T> extends ArrayList<T> {
}

package BelviVo;

import java.util.Vector;

 class ItemListReader {
  public Vector<DerElement> items =
      new Vector<DerElement>();

/**
 * Items are appended to the existing vector, so calling read more than once accumulates the lists.
 */
public void read(DerReader i) {

    i.enterSequence();

    while (i.hasMore()) {

      // Read an item.
      DerElement a = new DerElement();
      a.read(i);

      // Add it to the list.
      items.add(a);
    }

    i.exitSequence();
  }
}

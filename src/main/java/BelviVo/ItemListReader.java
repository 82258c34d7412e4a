package BelviVo;

import java.util.Vector;

 class ItemListReader {
  public Vector<ListItem> items =
      new Vector<ListItem>();

public void read(TokenReader i) {

    i.readStart();

    while (i.hasMore()) {

      // Read an item.
      ListItem a = new ListItem();
      a.read(i);

      // Add it to the list.
      items.add(a);
    }

    i.readEnd();
  }
}

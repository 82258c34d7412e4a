package BelviVo;

 /**
  * Concrete subclass of BaseNode that adds no members of its own.
  */
 class BaseNodeStub extends  BaseNode{}

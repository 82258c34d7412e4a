package BelviVo;

public abstract class ParseNode {
	public static class Group extends ParseNode
	{
	}

	public static class Leaf extends ParseNode
	{
	}

	public static class Unary extends ParseNode
	{
	}

	public static class Call extends Unary
	{
	}

	public static class Reference extends Unary
	{
	}

	public static class Span extends ParseNode
	{
		/**
		 * Both indices start at -1 and the expression at null until assigned.
		 */
		public int startIndex = -1;
		public int endIndex = -1;
		public SqlExpression expression = null;
	}
}

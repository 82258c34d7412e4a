/*
 * Turns query filters and sort items into parts of a report request. Ordinary sources get a where
 * clause string; sources whose name starts with Report_ get separate fromDate, toDate, company and
 * reportFilter values. buildCondition handles And/Or groups itself, joining child clauses with the
 * operator word, and passes other conditions to the base class. Sort items build up an order list
 * that getOrderBy reads back. Nothing in this class clears the built text or values.
 */
package BelviVo;

import java.util.ArrayList;

public class ReportQueryBuilder extends AbstractQueryBuilder {

	private StringBuilder whereClause = new StringBuilder();
	private StringBuilder orderClause = new StringBuilder();

	private String fromDate;
	private String toDate;
	private String reportFilter;
	private String company;

	// filled by loadCache()
	private static ItemList<NameRef> cache;

	@Override
	public boolean buildCondition(Condition condition, ArrayList<ColumnRef> columns, boolean ignoreExtraFilters) throws QueryBuilderException {

		// A group with an operator other than And or Or adds nothing and returns false.
		if (condition instanceof ConditionGroup) {
			ConditionGroup conditionGroup = (ConditionGroup) condition;
			LogicalOperator groupOperator = conditionGroup.getOperator();
			ArrayList<ColumnRef> childColumns = new ArrayList<ColumnRef>();

			boolean leftResult = false;
			boolean rightResult = false;

			if (groupOperator == LogicalOperator.And || groupOperator == LogicalOperator.Or) {

				String operatorName = null;
				//to build where clause 
				leftResult = buildCondition(conditionGroup.getLeft(), childColumns, ignoreExtraFilters);
				// The operator is appended only when the left side wrote something, so a left
				// clause "a = '1' " becomes "a = '1'  And ".
				if (leftResult) {
					whereClause.append(" " + ((groupOperator == LogicalOperator.And) ? (operatorName = "And")
							: (operatorName = "Or")) + " ");
				}

				rightResult = buildCondition(conditionGroup.getRight(), columns, ignoreExtraFilters);

				// drop the operator again when the right side added nothing
				if (leftResult && !rightResult) {
					// Removes the operator word and one of its two spaces: " And " is 5 chars and
					// 4 are cut, so "x " plus " And " becomes "x  ".
					whereClause.setLength(whereClause.length() - (operatorName.length() + 1));
				}
				// The group counts as built only when both sides are, though a false left with a
				// true right still leaves the right clause in the buffer.
				return (leftResult && rightResult);
			}

			// by default return false:
			return false;
		} else
			return super.buildCondition(condition, columns, ignoreExtraFilters);
	}

	public ItemList<NameRef> getCache() {
		return cache;
	}

	@Override
	public String loadCache() throws QueryBuilderException {
		// Stores the catalog listing in a static field, so every instance sees the last list
		// loaded; the method returns null.
		cache = catalog.listAll();
		return null;
	}

	@Override
	public boolean appendFilter(CompareOperator operator, FilterExpression aExpression, FilterExpression bExpression, boolean ignoreAggr) throws QueryBuilderException {
		boolean returnResult = true;
		// A filter is used only when its column is marked filterable and supports the operator.
		// Failing that, only a Company filter is accepted, and anything else returns false.
		if (PropertyUtils.toBoolean(aExpression.attributes.getProperty("other:filterable"), false)
				&& ConfigParser.supportsOperator(aExpression.attributes.getProperty("other:supportedoperators"), operator)) {
			// Report_ sources keep values in fields. Other sources append "internalname op 'value'
			// " with the name lowercased, dots removed and single quotes doubled, so value 1.5 on
			// name Amt with EQUAL gives "amt = '15' ".
			if (PropertyUtils.startsWith(sourceName, "Report_", true)) {
				//from and to date come via this block 
				if(PropertyUtils.equalsIgnoreCase( aExpression.value, "toDate" )) {
					// Dates are reformatted as yyyyMMdd: four year digits, then two for month and
					// two for day.
					toDate = DateValue.parse(bExpression.value, false, true).format("yyyyMMdd");
				}else if(PropertyUtils.equalsIgnoreCase( aExpression.value, "fromDate" )) {
					fromDate = DateValue.parse(bExpression.value, false, true).format("yyyyMMdd");
				}else {

					// A value that already contains '=' is used as the whole filter; otherwise
					// column=value is built, so 5 on column Qty gives "Qty=5". Each such filter
					// replaces the previous one.
					if (PropertyUtils.contains( bExpression.value, "=", true)) {

						reportFilter = bExpression.value;
					} else {
						reportFilter = aExpression.getColumn().getName()+"="+ bExpression.value;
					}
				}
				
			} else {
				// creating where clause for underlying datasource 
				whereClause.append(aExpression.attributes.getProperty("other:internalname").toLowerCase() + 
						" "+ operatorSymbol(operator) + " '"
						+ PropertyUtils.replace(PropertyUtils.replace(bExpression.value, ".", ""), "'", "''") + "' ");
			}
		} else if (PropertyUtils.equalsIgnoreCase( aExpression.value, "Company")) {
			// Company is taken whatever the operator and whether or not the column is filterable.
			company = bExpression.value;
		}else {
			returnResult = false;
		}

		return returnResult;
	}

	@Override
	public boolean appendOrder(OrderItem order) throws QueryBuilderException {

		// Uses the internal name of the resolved column, so two items give "a Asc, b Desc, ".
		orderClause.append(columnResolver.resolve(order.getColumnRef()).getProperty("other:internalname"));
		orderClause.append(" "+ ((order.getDirection() == SortDirection.Desc) ? "Desc" : "Asc") + ", " );

		return true;
	}

	private String operatorSymbol(CompareOperator operator) {
		if (CompareOperator.EQUAL == operator) {
			return "=";
		} else if (CompareOperator.BIGGER_EQUAL == operator) {
			return ">=";
		} else if (CompareOperator.BIGGER == operator) {
			return ">";
		} else if (CompareOperator.SMALLER == operator) {
			return "<";
		} else if (CompareOperator.SMALLER_EQUAL == operator) {
			return "<=";
		} else if (CompareOperator.NOT_EQUAL == operator) {
			return "!=";
		} else if (CompareOperator.LIKE == operator) {
			return "LIKE";
		}
		// Operators not listed map to null.
		return null;
	}

	public String getWhereClause() {
		return whereClause.toString();
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public String getReportFilter() {
		return reportFilter;
	}

	public String getCompany() {
		return company;
	}

	// removes the trailing ", " of the last order item
	public String getOrderBy() {
		String listOrder = "";
		if (orderClause.length() > 0) {
			// "a Asc, b Desc, " becomes "a Asc, b Desc"; an empty buffer gives an empty string.
			listOrder = orderClause.substring(0, orderClause.length() - 2);
		}
		return listOrder;
	}
}

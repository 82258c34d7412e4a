package BelviVo;

/**
 * Direction of an ORDER BY item.
 */
enum SortDirection {
	Asc, Desc
}

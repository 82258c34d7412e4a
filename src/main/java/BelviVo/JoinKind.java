package BelviVo;

/**
 * How two tables of a FROM clause are joined: by a comma, CROSS JOIN, NATURAL JOIN or [INNER] JOIN.
 */
enum JoinKind {
	COMMA, CROSS, NATURAL, INNER
}

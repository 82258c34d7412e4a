package BelviVo;

/**
 * A name in a statement or in the catalog.
 */
class NameRef {
	private final String name;

	NameRef(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}
}

package BelviVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table, view or procedure as its script describes it: the script's info attributes, its
 * columns, inputs and outputs, the values it sets for its call, and the operation that gives its rows.
 */
class TableConfig {
	private final FieldMapping info;
	private final List<FieldMapping> fields = new ArrayList<>();
	private final List<FieldMapping> inputs = new ArrayList<>();
	private final List<FieldMapping> outputs = new ArrayList<>();
	private final Map<String, String> values = new LinkedHashMap<>();
	private String op;

	TableConfig(String name) {
		info = new FieldMapping(name);
	}

	String getName() {
		return info.getName();
	}

	FieldMapping getInfo() {
		return info;
	}

	List<FieldMapping> getFields() {
		return fields;
	}

	List<FieldMapping> getInputs() {
		return inputs;
	}

	List<FieldMapping> getOutputs() {
		return outputs;
	}

	/** The values of the script's {@code rsb:set} elements, by attribute name. */
	Map<String, String> getValues() {
		return values;
	}

	String getOp() {
		return op;
	}

	void setOp(String op) {
		this.op = op;
	}

	/** Refuses a column that the table does not have. */
	void requireColumn(String name) throws TaskException {
		if (getColumn(name) == null)
			throw new TaskException("500", name + " is not a column of " + getName() + ".");
	}

	/** The column of that name in any case, or null. */
	FieldMapping getColumn(String name) {
		return find(fields, name);
	}

	static FieldMapping find(List<FieldMapping> list, String name) {
		for (FieldMapping f : list)
			if (f.getName().equalsIgnoreCase(name))
				return f;
		return null;
	}
}

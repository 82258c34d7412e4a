/*
 * Builds the text of a CREATE PROCEDURE statement from a name and a parameter list, with the
 * definer held in a field and an empty BEGIN/END body. describeParams and buildCreateStatement
 * share one StringBuilder, so buildCreateStatement keeps the parameter text as a String before
 * clearing the buffer.
 */
package BelviVo;

import java.sql.DatabaseMetaData;

final class ProcedureDefinition {
	
	private String definer = "admin";
	private String procName;
	private ProcedureParam[] params;
	private StringBuilder buffer = new StringBuilder();

	
	public void setProcName(String procName) {
		this.procName = procName;
	}
	
	public void setParams(ProcedureParam[] params) {
		this.params = params;
	}

	public String describeParams() {
		// Cleared first because the buffer is reused; null or empty params give an empty string.
		buffer.setLength(0);
		if (params != null) {
			for (ProcedureParam param : params) {
				// The separator goes before every parameter but the first, so two params give "IN
				// a <type>, OUT b <type>".
				if (buffer.length() > 0) {
					buffer.append(", ");
				}
				if (param.getMode() == DatabaseMetaData.procedureColumnIn) {
					buffer.append("IN ");
				} else if (param.getMode() == DatabaseMetaData.procedureColumnInOut) {
					buffer.append("INOUT ");
				} else if (param.getMode() == DatabaseMetaData.procedureColumnOut) {
					buffer.append("OUT ");
				} else {
					// Any other mode, such as unknown or return, is written as IN.
					buffer.append("IN ");
				}
				buffer.append(param.getName()).append(" ");
				buffer.append(TypeFormatter.format(param.getType(), param.getLength(), param.getPrecision(), param.getScale(), true));
			}
		}
		return buffer.toString();
	}
	
	public String buildCreateStatement() {
		String s = describeParams(); 
		// Clearing the buffer leaves s intact, since s is already a separate String.
		buffer.setLength(0);
		buffer.append("CREATE DEFINER=`").append(definer).append("`@`localhost` PROCEDURE `").append(procName).append("`(").append(s).append(")")
			.append(PropertyUtils.LINE_SEPARATOR).append("\tREADS SQL DATA")
			.append(PropertyUtils.LINE_SEPARATOR).append("BEGIN")
			.append(PropertyUtils.LINE_SEPARATOR).append("END");
		return buffer.toString();
	}
	
}

package BelviVo;

import java.io.FilePermission;
import java.security.Permission;

/**
 * Checks that the code may do what a procedure asks, through the security manager of the JVM when
 * one is installed.
 */
final class PermissionCheck {

	/** Refuses the operation unless the permission is granted; {@code diskio} is reading and writing files. */
	@SuppressWarnings("removal")
	void demand(String permission, String operation) {
		SecurityManager security = System.getSecurityManager();
		if (security == null)
			return;
		Permission p = permission.equals("diskio") ? new FilePermission("<<ALL FILES>>", "read,write")
				: new RuntimePermission(permission);
		try {
			security.checkPermission(p);
		} catch (SecurityException e) {
			throw new SecurityException(operation + " is not permitted to use " + permission + ".", e);
		}
	}
}

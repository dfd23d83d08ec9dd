/*
 * Checks whether a JDBC connection is usable. It returns false instead of throwing whenever
 * anything goes wrong.
 */
package hsh.Java.shjk.JDBC;

import java.sql.Connection;
import java.sql.DatabaseMetaData;

public class ConnectionValidator {
    public static boolean isConnectionValid(Connection connection, int timeout) {
        boolean valid = false;
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            // Connection.isValid is called only when the driver reports JDBC 4 or higher. Older
            // drivers, null metadata and any exception, such as a null connection or a negative
            // timeout, all yield false.
            if (metaData != null && metaData.getJDBCMajorVersion() >= 4) {
                valid = connection.isValid(timeout);
            }
        } catch (Exception e) {
            // any failure counts as an invalid connection
        }
        return valid;
    }
}

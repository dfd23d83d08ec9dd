/*
 * Checks ConnectionValidator against an in-memory H2 database with a timeout argument of 1. An
 * open connection counts as valid, while the same connection once closed, and null, both give
 * false rather than a throw.
 */
package hsh.Java.shjk.JDBC;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

public class ConnectionValidatorTest {
    @Test
    public void onlyALiveConnectionIsValid() throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:h2:mem:validator");
        assertTrue(ConnectionValidator.isConnectionValid(connection, 1));
        connection.close();
        assertFalse(ConnectionValidator.isConnectionValid(connection, 1));
        assertFalse(ConnectionValidator.isConnectionValid(null, 1));
    }
}

/*
 * A plain key spec holding round tables, a table, a count and schedule rows.
 */
package app.solvelio;

public final class KeyTableSet implements java.security.spec.KeySpec {
   public short[][] rounds;

   public short[]	tables;

   public int	count;

	public short[][]	scheduleRow;
}

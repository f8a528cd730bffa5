/*
 * Holds one timestamped tag/value row and renders it as a comma-separated line.
 */
package app.ui;

final class CsvRecord {

    long timestamp;
    String tag;
    String value;

    public CsvRecord(long timestamp, String tag, String value) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.value = value;
    }

    public CsvRecord(String timestamp, String tag, String value) {
        if (timestamp == null) {
            this.timestamp = 0;
        } else {
            // A null string gives 0, and non-numeric text makes Long.valueOf throw
            // NumberFormatException.
            this.timestamp = Long.valueOf(timestamp);
        }
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Fields are joined without quoting, e.g. (1700, "t", "v") gives 1700,t,v; a comma inside
        // tag or value adds an extra column.
        return this.timestamp + "," + this.tag + "," + this.value;
    }
}

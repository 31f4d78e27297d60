// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its R8 name R.j_2: i = bindNull,
// s = bindString, u = bindLong.
package R;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    private final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void i(int index) {
        statement.bindNull(index);
    }

    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    public void u(int index, long value) {
        statement.bindLong(index, value);
    }
}

// Stands in for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which R8 merged into one class
// O.c_2 (second constructor argument 1 = insertion, 0 = deletion): b = createQuery, d = bind, f = insert,
// e = handle.
package O;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import R.j_2;

public abstract class c_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletion;

    public c_2(RoomDatabase database, int kind) {
        this.insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new j_2(statement), entity);
            }
        };
        this.deletion = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new j_2(statement), entity);
            }
        };
    }

    public abstract String b();

    public abstract void d(j_2 statement, Object entity);

    public final void f(Object entity) {
        insertion.insert(entity);
    }

    public final int e(Object entity) {
        return deletion.handle(entity);
    }
}

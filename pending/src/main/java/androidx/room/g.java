/*
 * Defers a QueryInterceptorDatabase call on a query and its interceptor program: kind 0 runs k and
 * any other kind runs l, both with the database, query and program in that order.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class g implements Runnable {
    // selects which call run() makes
    public final int b;
    public final QueryInterceptorDatabase c;
    public final SupportSQLiteQuery d;
    public final QueryInterceptorProgram e;

    public g(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.b = kind;
        this.c = queryInterceptorDatabase;
        this.d = supportSQLiteQuery;
        this.e = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int kind = this.b;
        QueryInterceptorDatabase queryInterceptorDatabase = this.c;
        QueryInterceptorProgram queryInterceptorProgram = this.e;
        // run() loads the program before the query, but both calls still pass the query second and
        // the program third, matching the field order d then e.
        SupportSQLiteQuery supportSQLiteQuery = this.d;
        switch (kind) {
            case 0: {
                QueryInterceptorDatabase.k(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            }
        }
        QueryInterceptorDatabase.l(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
    }
}

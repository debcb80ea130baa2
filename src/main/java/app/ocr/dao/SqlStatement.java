/*
 * Supplies the SQL text for a shared, reusable Room statement, choosing one fixed text by the
 * integer kind given at construction. Room compiles the text that createQuery returns, and callers
 * then bind any placeholders and execute it. Kind 0 falls out of the switch to the final return,
 * and any kind outside 0 to 24 takes the default branch.
 */
package app.ocr.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatement
extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so one instance always yields the same query text.
     */
    public final int kind;

    public SqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Placeholders are bound by position after acquire; kind 23 takes schedule_requested_at at
     * index 1 and id at index 2, and kind 11 takes isFavourite at 1 and originalFilePath at 2.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                // Deletes workspec rows in states 2, 3 or 5 only when no dependency row names them
                // as prerequisite for a work spec outside those states; reached for negative kinds
                // and kinds above 24.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            }
            case 24: {
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
            case 23: {
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            }
            case 22: {
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            }
            case 21: {
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            }
            case 20: {
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            }
            case 19: {
                return "UPDATE workspec SET output=? WHERE id=?";
            }
            case 18: {
                return "DELETE FROM workspec WHERE id=?";
            }
            case 17: {
                return "DELETE FROM WorkProgress";
            }
            case 16: {
                return "DELETE from WorkProgress where work_spec_id=?";
            }
            case 15: {
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            }
            case 14: {
                return "DELETE FROM ocrhistorymodel WHERE ocrID=?";
            }
            case 13: {
                // Like kinds 1, 4 and 8, this removes only the row holding the largest id; on an
                // empty table MAX is NULL, so nothing matches.
                return "DELETE FROM ocrhistorymodel WHERE ocrID= (SELECT MAX(ocrID) FROM ocrhistorymodel)";
            }
            case 12: {
                return "DELETE FROM ocrhistorymodel";
            }
            case 11: {
                return "UPDATE ocrhistorymodel SET isFavourite = ? WHERE originalFilePath = ?";
            }
            case 10: {
                return "UPDATE ocrhistorymodel SET isFavourite = ? WHERE ocrId = ?";
            }
            case 9: {
                return "DELETE FROM ocrfavoritemodel WHERE originalFilePath=?";
            }
            case 8: {
                return "DELETE FROM ocrfavoritemodel WHERE ocrFavID= (SELECT MAX(ocrFavID) FROM ocrfavoritemodel)";
            }
            case 7: {
                return "DELETE FROM ocrfavoritemodel";
            }
            case 6: {
                return "UPDATE history SET isFavorite = ? WHERE hid = ?";
            }
            case 5: {
                return "DELETE FROM history WHERE hid=?";
            }
            case 4: {
                return "DELETE FROM history WHERE hid= (SELECT MAX(hid) FROM history)";
            }
            case 3: {
                return "DELETE FROM history";
            }
            case 2: {
                return "DELETE FROM favorite WHERE fid=?";
            }
            case 1: {
                return "DELETE FROM favorite WHERE fid = (SELECT MAX(fid) FROM favorite)";
            }
            case 0: 
        }
        return "DELETE  FROM favorite";
    }
}

/*
 * Stores offers, their screenshots, timed offer rounds and round goals in a Room database, and
 * reads them back as RxJava streams. Writes go through four EntityInsertionAdapter instances,
 * whose INSERT OR REPLACE statements bind entity getters by position. Four SharedSQLiteStatement
 * objects handle the pause update and the deletes. Every write runs inside its own
 * beginTransaction, setTransactionSuccessful, endTransaction bracket, so a failure rolls back only
 * that call. Reads bind their argument into a RoomSQLiteQuery once; a Callable then runs the
 * query, copies each cursor row into a new entity through setters and closes the cursor. The offer
 * and round list reads use RxRoom.createFlowable and re-run when their table changes, the keyed
 * lookups use Maybe, and the goal and screenshot reads use Single.
 */
package unnamed;

import android.arch.persistence.room.EmptyResultSetException;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.support.v4.util.Pair;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public class OfferDaoImpl extends MessageDao {
    // Supplies transactions and query execution. Every adapter and shared statement below is
    // created against this same instance, so they all see one connection pool and one invalidation
    // tracker.
    private final RoomDatabase database;
    // Writes Message2 objects into the offers table, mapping 25 getters onto 25 columns. A row
    // with a conflicting key is replaced rather than causing a failure.
    private final EntityInsertionAdapter<Message2> offerInsertAdapter;
    // Writes MessageTag objects into the screenshots table, with four values per row.
    private final EntityInsertionAdapter<MessageTag> screenshotInsertAdapter;
    // Writes TimedOfferRound2 objects into timed_offer_rounds, turning the two date values into
    // text through Converters.
    private final EntityInsertionAdapter<TimedOfferRound2> roundInsertAdapter;
    // Writes Rule objects into timed_offer_goals, where a rule id of 0 is stored as NULL through
    // nullif.
    private final EntityInsertionAdapter<Rule> goalInsertAdapter;
    // Reusable UPDATE that sets the paused flag on every round row with a given offer_id. It is
    // used only by setOfferCompleted.
    private final SharedSQLiteStatement setRoundPausedStatement;
    // Reusable DELETE of round rows by offer_id. It is used only by deleteOffer.
    private final SharedSQLiteStatement deleteRoundsStatement;
    // Argument-free DELETE that empties the offers table. It is used by deleteAllOffers.
    private final SharedSQLiteStatement deleteAllOffersStatement;
    // Argument-free DELETE that empties timed_offer_rounds. It is used by
    // deleteAllTimedOfferRounds.
    private final SharedSQLiteStatement deleteAllRoundsStatement;

    // Only defines the SQL text and the binding logic for each write. No statement is executed
    // here, so building the DAO touches no rows.
    public OfferDaoImpl(RoomDatabase database) {
        this.database = database;

        // Each bind call fills all 25 placeholders, so no position keeps a value left over from an
        // earlier use of the shared statement. Nullable object getters are bound as NULL instead
        // of being skipped.
        offerInsertAdapter = new EntityInsertionAdapter<Message2>(database) {
            @Override
            public String createQuery() {
                // The 25 columns and 25 placeholders must stay in the same order as the stmt.bind
                // calls below. The mapping is positional: getId goes to public_identifier,
                // getTitle to app_name, getTimestamp to credits_value, and so on down to getNote,
                // which goes to video_url. `order` is backquoted because ORDER is an SQL keyword.
                // OR REPLACE means a conflicting key replaces the old row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `offers`(`public_identifier`,`app_name`,`credits_value`,`tagline`,`required_actions`,`requires_app_search_action`,`search_result_rank`,`search_result_image_url`,`icon_image_url`,`promo_image_url`,`click_url`,`clicked`,`action_text`,`featured`,`featured_image_url`,`offer_wall`,`type`,`package_identifier`,`source`,`check_mode`,`order`,`installed`,`first_goal_duration_seconds`,`first_goal_value_credits`,`video_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Boolean getters are stored as 1 or 0, and primitive int and long getters are bound
            // directly with no null case. Only object values get a null check. For example, a
            // message with isRead() true and getSender() null binds 1 at position 6 and NULL at
            // position 4.
            @Override
            public void bind(SupportSQLiteStatement stmt, Message2 message) {
                // Position 1 fills public_identifier, the column findOfferByKey filters on. A null
                // id is bound as NULL, and such a row can then never be found by that equality
                // lookup.
                if (message.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, message.getId());
                }
                if (message.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, message.getTitle());
                }
                // credits_value takes the primitive timestamp as is, so a message with no
                // timestamp set still writes the field's default value.
                stmt.bindLong(3, message.getTimestamp());
                if (message.getSender() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, message.getSender());
                }
                if (message.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, message.getUrl());
                }
                final long _tmp;
                // requires_app_search_action gets 1 for true and 0 for false. The readers treat
                // any nonzero value as true, so the flag survives a write and a read unchanged.
                _tmp = message.isRead() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // search_result_rank is the one nullable number. A null Integer binds NULL;
                // otherwise its int value is widened to long, so 3 is stored as 3. The readers
                // check isNull, so a null comes back as null and not as 0.
                if (message.getPriority() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, (long) message.getPriority().intValue());
                }
                if (message.getCategory() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, message.getCategory());
                }
                if (message.getImageUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, message.getImageUrl());
                }
                if (message.getIcon() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, message.getIcon());
                }
                if (message.getLink() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, message.getLink());
                }
                final long _tmp_1;
                // The clicked column receives isPinned() as 1 or 0.
                _tmp_1 = message.isPinned() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                if (message.getBody() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, message.getBody());
                }
                final long _tmp_2;
                // The featured column receives isHidden() as 1 or 0.
                _tmp_2 = message.isHidden() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                if (message.getFooter() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, message.getFooter());
                }
                // offer_wall is filled from getHeader. findOffersByCategory matches this column
                // against the requested wall or the literal 'all_walls'.
                if (message.getHeader() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, message.getHeader());
                }
                // The type column is filled from getTag, and findOffersByType filters on it.
                if (message.getTag() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, message.getTag());
                }
                // package_identifier is filled from getLanguage, and findOfferByPackageName looks
                // rows up by it.
                if (message.getLanguage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, message.getLanguage());
                }
                if (message.getSummary() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, message.getSummary());
                }
                // check_mode is filled from getLabel; like the other string columns, it is bound
                // as NULL when the getter returns null.
                if (message.getLabel() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, message.getLabel());
                }
                // The backquoted order column gets the int level, widened to long. The readers
                // take it back with getInt into setLevel.
                stmt.bindLong(21, message.getLevel());
                final long _tmp_3;
                // The installed column receives isSticky() as 1 or 0.
                _tmp_3 = message.isSticky() ? 1 : 0;
                stmt.bindLong(22, _tmp_3);
                // first_goal_duration_seconds and first_goal_value_credits, positions 23 and 24,
                // take getStartTime and getEndTime as plain longs with no conversion.
                stmt.bindLong(23, message.getStartTime());
                stmt.bindLong(24, message.getEndTime());
                // video_url, the last placeholder, is filled from getNote. Adding a column means
                // adding a placeholder and a bind call at the matching position after it.
                if (message.getNote() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, message.getNote());
                }
            }
        };
        // Binds four values in column order: internal_id from getPosition, big_url from getName,
        // small_url from getValue, and offer_id from getLabel.
        screenshotInsertAdapter = new EntityInsertionAdapter<MessageTag>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that would break a uniqueness or key constraint causes
                // the existing conflicting row to be deleted before the new one is inserted,
                // instead of aborting.
                return "INSERT OR REPLACE INTO `screenshots`(`internal_id`,`big_url`,`small_url`,`offer_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageTag screenshot) {
                // internal_id comes from a primitive int, so it is always bound as a number. A
                // position of 0 is stored as 0 here, unlike the nullif handling in the goal
                // adapter.
                stmt.bindLong(1, screenshot.getPosition());
                if (screenshot.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, screenshot.getName());
                }
                if (screenshot.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, screenshot.getValue());
                }
                // offer_id comes from getLabel, and findScreenshots filters on this column. A null
                // label stores NULL, which that equality query can never match.
                if (screenshot.getLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, screenshot.getLabel());
                }
            }
        };
        // Binds 13 values: four strings, two dates converted to text, the current round number,
        // five boolean flags as 1 or 0, and the order.
        roundInsertAdapter = new EntityInsertionAdapter<TimedOfferRound2>(database) {
            @Override
            public String createQuery() {
                // The columns and placeholders here must line up with positions 1 to 13 in bind
                // below. `order` is backquoted for the same keyword reason as in the offers
                // insert.
                return "INSERT OR REPLACE INTO `timed_offer_rounds`(`offer_id`,`package_id`,`name`,`icon_url`,`start_at`,`end_at`,`current_round`,`is_final_round`,`paused`,`pending`,`show_support`,`deleted`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimedOfferRound2 value) {
                // offer_id is the column setOfferCompleted and deleteOffer match on. Several
                // rounds may share one offer_id, and those two writes then affect all of them.
                if (value.getOfferId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOfferId());
                }
                if (value.getPackageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPackageId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIconUrl());
                }
                // start_at is stored as the text returned by Converters.dateToString, or NULL when
                // that returns null. findTimedOfferRounds reads it back through
                // Converters.stringToDate, so both conversions must agree for a date to survive a
                // round trip.
                final String _tmp;
                _tmp = Converters.dateToString(value.getStartAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // end_at follows the same text conversion and null rule as start_at.
                final String _tmp_1;
                _tmp_1 = Converters.dateToString(value.getEndAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // current_round takes the int round number, widened to long.
                stmt.bindLong(7, value.getCurrentRound());
                final long _tmp_2;
                // Positions 8 to 12 hold five boolean flags, in this order: is_final_round,
                // paused, pending, show_support and deleted. Each is stored as 1 or 0.
                _tmp_2 = value.isFinalRound() ? 1 : 0;
                stmt.bindLong(8, _tmp_2);
                final long _tmp_3;
                // The paused column written here is the same one that setOfferCompleted later
                // overwrites for every round of an offer.
                _tmp_3 = value.isPaused() ? 1 : 0;
                stmt.bindLong(9, _tmp_3);
                final long _tmp_4;
                _tmp_4 = value.isPending() ? 1 : 0;
                stmt.bindLong(10, _tmp_4);
                final long _tmp_5;
                _tmp_5 = value.isShowSupport() ? 1 : 0;
                stmt.bindLong(11, _tmp_5);
                final long _tmp_6;
                _tmp_6 = value.isDeleted() ? 1 : 0;
                stmt.bindLong(12, _tmp_6);
                // order takes the int value, widened to long, and is read back with getInt.
                stmt.bindLong(13, value.getOrder());
            }
        };
        // Binds six values. The column names differ from the getters: internal_id from getRuleId,
        // required_time_seconds from getPriority, payoutInCredits from getLimit,
        // tracked_time_seconds from getInterval, completed from isEnabled, and round_id from
        // getCondition.
        goalInsertAdapter = new EntityInsertionAdapter<Rule>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) returns NULL when the bound id is 0 and the id itself otherwise, so
                // only the first placeholder is wrapped. What internal_id then holds for a NULL
                // depends on the table's definition.
                return "INSERT OR REPLACE INTO `timed_offer_goals`(`internal_id`,`required_time_seconds`,`payoutInCredits`,`tracked_time_seconds`,`completed`,`round_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rule goal) {
                // Worked example: getRuleId() 0 stores NULL in internal_id, while 12 stores 12.
                // Through OR REPLACE, that 12 replaces any existing row that conflicts on that
                // key.
                stmt.bindLong(1, goal.getRuleId());
                stmt.bindLong(2, goal.getPriority());
                stmt.bindLong(3, goal.getLimit());
                stmt.bindLong(4, goal.getInterval());
                final long _tmp;
                // completed receives isEnabled() as 1 or 0, and observeRules reads any nonzero
                // value back as true.
                _tmp = goal.isEnabled() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // round_id comes from getCondition, and observeRules filters goals by it. A null
                // here leaves the goal unreachable by that query.
                if (goal.getCondition() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, goal.getCondition());
                }
            }
        };
        // Two placeholders: the paused value first, then the offer_id, and setOfferCompleted binds
        // them in that order. The UPDATE has no other condition, so it changes every round sharing
        // that offer_id.
        setRoundPausedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE timed_offer_rounds SET paused = ?  WHERE offer_id = ?";
            }
        };
        // One placeholder for offer_id. Only timed_offer_rounds is affected; the offers,
        // screenshots and goals tables are not touched by this statement.
        deleteRoundsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM timed_offer_rounds WHERE offer_id = ?";
            }
        };
        // Clears only the offers table. Screenshots, rounds and goals stay as they are.
        deleteAllOffersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM offers";
            }
        };
        // Removes every row of timed_offer_rounds. The goal rows that refer to those rounds
        // through round_id are not deleted by this statement.
        deleteAllRoundsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM timed_offer_rounds";
            }
        };
    }

    // Inserts or replaces a single offer row. The offer's screenshots are not written here;
    // insertMessageTag or insertMessages handles them.
    @Override
    public void insertMessage(Message2 offer) {
        // setTransactionSuccessful runs only if the insert returns without throwing. endTransaction runs in finally whether or not
        // the insert failed. Keep this order when adding work to the try block.
        database.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds the message and executes the
            // insert. If any step throws, the transaction is never marked successful, so
            // endTransaction rolls the insert back.
            offerInsertAdapter.insert(offer);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessageTag(MessageTag screenshot) {
        // Uses the same bracket as insertMessage, so a failing screenshot insert is rolled back
        // and leaves no partial row.
        database.beginTransaction();
        try {
            screenshotInsertAdapter.insert(screenshot);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAlert(TimedOfferRound2 round) {
        database.beginTransaction();
        try {
            // Inserts or replaces one round. A failure skips setTransactionSuccessful, and
            // endTransaction then discards the write.
            roundInsertAdapter.insert(round);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertRule(Rule goal) {
        database.beginTransaction();
        try {
            // Inserts or replaces one goal under the nullif key rule of the goal adapter,
            // committed only if no exception is thrown.
            goalInsertAdapter.insert(goal);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Takes pairs of an offer and its screenshot list. How each pair is written is decided by
    // MessageDao's insertMessages, which this override only wraps in a single transaction.
    @Override
    public void insertMessages(List<Pair<Message2, List<MessageTag>>> pair) {
        database.beginTransaction();
        try {
            // The whole super call sits inside the same begin/setSuccessful/end bracket as the single inserts.
            // If it throws partway through the list, setTransactionSuccessful is skipped and endTransaction still runs.
            super.insertMessages(pair);
            // Reached only after every pair has been handled, so the commit covers the whole list
            // together or, on failure, none of it.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Takes pairs of a round and its goal list. The per-pair writes come from MessageDao's
    // insertAlerts, and this override adds the surrounding transaction.
    @Override
    public void insertAlerts(List<Pair<TimedOfferRound2, List<Rule>>> pair) {
        database.beginTransaction();
        try {
            // The same bracket wraps the whole list of rounds and their rules, so a failure on any
            // pair skips setTransactionSuccessful.
            super.insertAlerts(pair);
            // Marks the whole batch of rounds and goals successful in one step, so the batch
            // commits together when endTransaction runs.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Writes the paused column of timed_offer_rounds for every round whose offer_id equals
    // offerId. The offers table itself is not changed.
    @Override
    public void setOfferCompleted(String offerId, boolean paused) {
        // The statement is taken from c() before f(). In finally it is handed back through
        // release(_stmt) after endTransaction, on both the success path and the failure path.
        final SupportSQLiteStatement _stmt = setRoundPausedStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            final long _tmp;
            // true is bound as 1 and false as 0 at placeholder 1, matching how the round adapter
            // stores the paused flag.
            _tmp = paused ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            // A null offerId binds NULL. In SQL, `offer_id = NULL` is never true, so the update
            // then changes no row.
            if (offerId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, offerId);
            }
            // The count of changed rows returned here is not used. Zero matches is not treated as
            // an error, and the transaction still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is handed back after endTransaction, and it is handed back even when binding or
            // execution threw.
            setRoundPausedStatement.release(_stmt);
        }
    }

    // Removes the timed_offer_rounds rows for offerId. The matching offers row and its screenshots
    // are not deleted by this statement.
    @Override
    public void deleteOffer(String offerId) {
        final SupportSQLiteStatement _stmt = deleteRoundsStatement.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            // As in setOfferCompleted, a null offerId binds NULL and deletes nothing.
            if (offerId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, offerId);
            }
            // Deletes every round with that offer_id at once. For example, three rounds stored for
            // offer "x" all go in one statement.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to its SharedSQLiteStatement only after the transaction has
            // ended, on both the success and the failure path.
            deleteRoundsStatement.release(_stmt);
        }
    }

    // Empties the offers table in one transaction. Flowables over offers are then expected to emit
    // empty lists, as RxRoom re-runs them on table changes.
    @Override
    public void deleteAllOffers() {
        final SupportSQLiteStatement _stmt = deleteAllOffersStatement.acquire();
        database.beginTransaction();
        try {
            // There are no placeholders, so the acquired statement runs with nothing bound.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is handed back in finally even if the delete threw, so the next call
            // can acquire it again.
            deleteAllOffersStatement.release(_stmt);
        }
    }

    // Empties timed_offer_rounds in one transaction. Goals stored in timed_offer_goals are left in
    // place.
    @Override
    public void deleteAllTimedOfferRounds() {
        final SupportSQLiteStatement _stmt = deleteAllRoundsStatement.acquire();
        database.beginTransaction();
        try {
            // Runs without arguments. The row count it returns is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllRoundsStatement.release(_stmt);
        }
    }

    // Returns a Flowable that emits the offers for wall roomId plus those marked 'all_walls'. It
    // emits again whenever Room reports a change to the offers table.
    @Override
    public Flowable<List<Message2>> findOffersByCategory(String roomId) {
        // A row whose offer_wall is 'all_walls' matches every roomId. For roomId "home", rows with
        // "home" or "all_walls" are returned, and a row with "games" is not.
        final String _sql = "SELECT * FROM offers WHERE offer_wall = ? OR offer_wall = 'all_walls'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null roomId the first comparison is never true, so only 'all_walls' rows are
        // returned.
        if (roomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roomId);
        }
        // Only the offers table is observed. Writes to screenshots, rounds or goals do not trigger
        // a new emission.
        return RxRoom.createFlowable(database, new String[]{"offers"}, new Callable<List<Message2>>() {
            @Override
            public List<Message2> call() throws Exception {
                return queryOffers();
            }

            public List<Message2> queryOffers() throws Exception {
                // Each emission runs the same _statement with the argument bound above. Nothing is
                // re-bound between runs, so every emission uses the original roomId.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are looked up by name, so the order of SELECT * doesn't matter. A
                    // renamed or dropped column, though, makes getColumnIndexOrThrow throw and
                    // fails the whole query.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_value");
                    final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("tagline");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("required_actions");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("requires_app_search_action");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("search_result_rank");
                    final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("search_result_image_url");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("icon_image_url");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("promo_image_url");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("click_url");
                    final int _cursorIndexOfPinned = _cursor.getColumnIndexOrThrow("clicked");
                    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("action_text");
                    final int _cursorIndexOfHidden = _cursor.getColumnIndexOrThrow("featured");
                    final int _cursorIndexOfFooter = _cursor.getColumnIndexOrThrow("featured_image_url");
                    final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("offer_wall");
                    final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("package_identifier");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("source");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("check_mode");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfSticky = _cursor.getColumnIndexOrThrow("installed");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("first_goal_duration_seconds");
                    final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("first_goal_value_credits");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("video_url");
                    // The list is sized from getCount. With no matching rows the loop body never
                    // runs and an empty list is emitted.
                    final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Message2 _item;
                        _item = new Message2();
                        final String _tmpId;
                        // Each column feeds the setter that matches the getter the insert adapter
                        // read from. For example, app_name goes back into setTitle and offer_wall
                        // into setHeader.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final String _tmpSender;
                        _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        _item.setSender(_tmpSender);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        // Any nonzero integer counts as true, so the 1 written by the insert
                        // adapter reads back as true and 0 as false.
                        _tmpRead = _tmp != 0;
                        _item.setRead(_tmpRead);
                        final Integer _tmpPriority;
                        // isNull is checked first, so a NULL search_result_rank stays a null
                        // Integer instead of being read through getInt.
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        _item.setPriority(_tmpPriority);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmpIcon);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        _item.setLink(_tmpLink);
                        final boolean _tmpPinned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
                        _tmpPinned = _tmp_1 != 0;
                        _item.setPinned(_tmpPinned);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item.setBody(_tmpBody);
                        final boolean _tmpHidden;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_2 != 0;
                        _item.setHidden(_tmpHidden);
                        final String _tmpFooter;
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                        _item.setFooter(_tmpFooter);
                        final String _tmpHeader;
                        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        _item.setHeader(_tmpHeader);
                        final String _tmpTag;
                        _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        _item.setTag(_tmpTag);
                        final String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _item.setSummary(_tmpSummary);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
                        final int _tmpLevel;
                        // The order column is read back with getInt into setLevel, mirroring the
                        // bindLong at position 21 of the insert.
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _item.setLevel(_tmpLevel);
                        final boolean _tmpSticky;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSticky);
                        _tmpSticky = _tmp_3 != 0;
                        _item.setSticky(_tmpSticky);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.setEndTime(_tmpEndTime);
                        final String _tmpNote;
                        // video_url returns to setNote. getString yields null for a NULL column,
                        // so absent values stay null.
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        // Rows are added in cursor order. The query has no ORDER BY, so the list
                        // order is whatever SQLite returns.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the normal and the failing path, while
                    // _statement stays open for later runs.
                    _cursor.close();
                }
            }

            // _statement.release() runs only from finalize, not after each query. This keeps the bound
            // statement available for every call() on this Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the offers whose type column equals tag, re-running the query on every change to the
    // offers table.
    @Override
    public Flowable<List<Message2>> findOffersByType(String tag) {
        final String _sql = "SELECT * FROM offers WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null tag never matches, because the query uses = rather than IS, and the Flowable then
        // emits only empty lists.
        if (tag == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tag);
        }
        // Observes only the offers table, the same as findOffersByCategory.
        return RxRoom.createFlowable(database, new String[]{"offers"}, new Callable<List<Message2>>() {
            @Override
            public List<Message2> call() throws Exception {
                return queryOffers();
            }

            public List<Message2> queryOffers() throws Exception {
                // The bound tag stays in _statement, so every re-run after an invalidation filters
                // by the same value.
                final Cursor _cursor = database.query(_statement);
                try {
                    // These are the same 25 name lookups as in findOffersByCategory. A column
                    // rename must be applied in every copy, and in the insert adapter as well.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_value");
                    final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("tagline");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("required_actions");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("requires_app_search_action");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("search_result_rank");
                    final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("search_result_image_url");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("icon_image_url");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("promo_image_url");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("click_url");
                    final int _cursorIndexOfPinned = _cursor.getColumnIndexOrThrow("clicked");
                    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("action_text");
                    final int _cursorIndexOfHidden = _cursor.getColumnIndexOrThrow("featured");
                    final int _cursorIndexOfFooter = _cursor.getColumnIndexOrThrow("featured_image_url");
                    final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("offer_wall");
                    final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("package_identifier");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("source");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("check_mode");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfSticky = _cursor.getColumnIndexOrThrow("installed");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("first_goal_duration_seconds");
                    final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("first_goal_value_credits");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("video_url");
                    // Sized from the row count. No match gives an empty list and not an error.
                    final List<Message2> _result = new ArrayList<Message2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Message2 _item;
                        _item = new Message2();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item.setTimestamp(_tmpTimestamp);
                        final String _tmpSender;
                        _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        _item.setSender(_tmpSender);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        // Uses the same nonzero-means-true rule as the other offer reads.
                        _tmpRead = _tmp != 0;
                        _item.setRead(_tmpRead);
                        final Integer _tmpPriority;
                        // Keeps a NULL rank as null rather than reading it through getInt.
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        _item.setPriority(_tmpPriority);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _item.setCategory(_tmpCategory);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmpIcon);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        _item.setLink(_tmpLink);
                        final boolean _tmpPinned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
                        _tmpPinned = _tmp_1 != 0;
                        _item.setPinned(_tmpPinned);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item.setBody(_tmpBody);
                        final boolean _tmpHidden;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_2 != 0;
                        _item.setHidden(_tmpHidden);
                        final String _tmpFooter;
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                        _item.setFooter(_tmpFooter);
                        final String _tmpHeader;
                        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        _item.setHeader(_tmpHeader);
                        final String _tmpTag;
                        _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        _item.setTag(_tmpTag);
                        final String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _item.setSummary(_tmpSummary);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _item.setLevel(_tmpLevel);
                        final boolean _tmpSticky;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSticky);
                        _tmpSticky = _tmp_3 != 0;
                        _item.setSticky(_tmpSticky);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.setEndTime(_tmpEndTime);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _item.setNote(_tmpNote);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws partway
                    // through.
                    _cursor.close();
                }
            }

            // Release depends on this Callable being garbage-collected, so the bound statement
            // stays usable for as long as the Flowable still holds the Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up the offer whose public_identifier equals id and emits it once per subscription.
    // With no match, the Maybe completes without a value.
    @Override
    public Maybe<Message2> findOfferByKey(String id) {
        final String _sql = "SELECT * FROM offers WHERE public_identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which no row can equal, so the Maybe completes empty.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Maybe.fromCallable treats a null return as an empty completion, which is how the no-row
        // branch below reaches subscribers. An exception from the query arrives as onError.
        return Maybe.fromCallable(new Callable<Message2>() {
            @Override
            public Message2 call() throws Exception {
                return queryOffer();
            }

            public Message2 queryOffer() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // The column lookups run before moveToFirst, so a missing column fails the
                    // Maybe even when no row would have matched.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_value");
                    final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("tagline");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("required_actions");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("requires_app_search_action");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("search_result_rank");
                    final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("search_result_image_url");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("icon_image_url");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("promo_image_url");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("click_url");
                    final int _cursorIndexOfPinned = _cursor.getColumnIndexOrThrow("clicked");
                    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("action_text");
                    final int _cursorIndexOfHidden = _cursor.getColumnIndexOrThrow("featured");
                    final int _cursorIndexOfFooter = _cursor.getColumnIndexOrThrow("featured_image_url");
                    final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("offer_wall");
                    final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("package_identifier");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("source");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("check_mode");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfSticky = _cursor.getColumnIndexOrThrow("installed");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("first_goal_duration_seconds");
                    final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("first_goal_value_credits");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("video_url");
                    final Message2 _result;
                    // Only the first row is read. If several rows share one public_identifier, the
                    // rest are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new Message2();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.setTimestamp(_tmpTimestamp);
                        final String _tmpSender;
                        _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        _result.setSender(_tmpSender);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _result.setUrl(_tmpUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _result.setRead(_tmpRead);
                        final Integer _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        _result.setPriority(_tmpPriority);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _result.setCategory(_tmpCategory);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _result.setImageUrl(_tmpImageUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        _result.setIcon(_tmpIcon);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        _result.setLink(_tmpLink);
                        final boolean _tmpPinned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
                        _tmpPinned = _tmp_1 != 0;
                        _result.setPinned(_tmpPinned);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _result.setBody(_tmpBody);
                        final boolean _tmpHidden;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_2 != 0;
                        _result.setHidden(_tmpHidden);
                        final String _tmpFooter;
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                        _result.setFooter(_tmpFooter);
                        final String _tmpHeader;
                        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        _result.setHeader(_tmpHeader);
                        final String _tmpTag;
                        _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        _result.setTag(_tmpTag);
                        final String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        _result.setLanguage(_tmpLanguage);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _result.setSummary(_tmpSummary);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _result.setLabel(_tmpLabel);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.setLevel(_tmpLevel);
                        final boolean _tmpSticky;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSticky);
                        _tmpSticky = _tmp_3 != 0;
                        _result.setSticky(_tmpSticky);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _result.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _result.setEndTime(_tmpEndTime);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        // The note is the last of the 25 fields copied. The same field-by-field
                        // mapping as in the list reads applies to this single row.
                        _result.setNote(_tmpNote);
                    } else {
                        // No row leads to null, which the Maybe turns into an empty completion
                        // rather than an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the result reaches the Maybe, on both paths.
                    _cursor.close();
                }
            }

            // As in the list queries, _statement.release() runs only from finalize, so a second
            // subscription queries the same bound statement again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the first offer whose package_identifier equals packageId. The insert adapter fills
    // that column from getLanguage.
    @Override
    public Maybe<Message2> findOfferByPackageName(String packageId) {
        final String _sql = "SELECT * FROM offers WHERE package_identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null packageId binds NULL and finds nothing, so the Maybe completes empty.
        if (packageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageId);
        }
        return Maybe.fromCallable(new Callable<Message2>() {
            @Override
            public Message2 call() throws Exception {
                return queryOffer();
            }

            public Message2 queryOffer() throws Exception {
                // Each subscription runs the query again with the packageId bound at creation; the
                // Maybe does not cache an earlier result.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("public_identifier");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("app_name");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("credits_value");
                    final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("tagline");
                    final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("required_actions");
                    final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("requires_app_search_action");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("search_result_rank");
                    final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("search_result_image_url");
                    final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("icon_image_url");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("promo_image_url");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("click_url");
                    final int _cursorIndexOfPinned = _cursor.getColumnIndexOrThrow("clicked");
                    final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("action_text");
                    final int _cursorIndexOfHidden = _cursor.getColumnIndexOrThrow("featured");
                    final int _cursorIndexOfFooter = _cursor.getColumnIndexOrThrow("featured_image_url");
                    final int _cursorIndexOfHeader = _cursor.getColumnIndexOrThrow("offer_wall");
                    final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("package_identifier");
                    final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("source");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("check_mode");
                    final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("order");
                    final int _cursorIndexOfSticky = _cursor.getColumnIndexOrThrow("installed");
                    final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("first_goal_duration_seconds");
                    final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("first_goal_value_credits");
                    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("video_url");
                    final Message2 _result;
                    // As in findOfferByKey, only the first matching row is mapped, and any others
                    // are skipped.
                    if (_cursor.moveToFirst()) {
                        _result = new Message2();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _result.setTitle(_tmpTitle);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.setTimestamp(_tmpTimestamp);
                        final String _tmpSender;
                        _tmpSender = _cursor.getString(_cursorIndexOfSender);
                        _result.setSender(_tmpSender);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _result.setUrl(_tmpUrl);
                        final boolean _tmpRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRead);
                        _tmpRead = _tmp != 0;
                        _result.setRead(_tmpRead);
                        final Integer _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        _result.setPriority(_tmpPriority);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        _result.setCategory(_tmpCategory);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _result.setImageUrl(_tmpImageUrl);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        _result.setIcon(_tmpIcon);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        _result.setLink(_tmpLink);
                        final boolean _tmpPinned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPinned);
                        _tmpPinned = _tmp_1 != 0;
                        _result.setPinned(_tmpPinned);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _result.setBody(_tmpBody);
                        final boolean _tmpHidden;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_2 != 0;
                        _result.setHidden(_tmpHidden);
                        final String _tmpFooter;
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                        _result.setFooter(_tmpFooter);
                        final String _tmpHeader;
                        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        _result.setHeader(_tmpHeader);
                        final String _tmpTag;
                        _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        _result.setTag(_tmpTag);
                        final String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        _result.setLanguage(_tmpLanguage);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _result.setSummary(_tmpSummary);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _result.setLabel(_tmpLabel);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result.setLevel(_tmpLevel);
                        final boolean _tmpSticky;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSticky);
                        _tmpSticky = _tmp_3 != 0;
                        _result.setSticky(_tmpSticky);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _result.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _result.setEndTime(_tmpEndTime);
                        final String _tmpNote;
                        _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        _result.setNote(_tmpNote);
                    } else {
                        // An empty cursor leads to a null result, so the Maybe completes with no
                        // value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only from finalize, just as in findOfferByKey.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams every stored round with no filter, re-running whenever timed_offer_rounds changes.
    @Override
    public Flowable<List<TimedOfferRound2>> findTimedOfferRounds() {
        final String _sql = "SELECT * FROM timed_offer_rounds";
        // Declares zero arguments, matching a query with no placeholders, so nothing is bound
        // before the Flowable runs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only timed_offer_rounds is observed. Changes to timed_offer_goals do not cause a new
        // emission.
        return RxRoom.createFlowable(database, new String[]{"timed_offer_rounds"}, new Callable<List<TimedOfferRound2>>() {
            @Override
            public List<TimedOfferRound2> call() throws Exception {
                return queryRounds();
            }

            public List<TimedOfferRound2> queryRounds() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offer_id");
                    final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("package_id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfIconUrl = _cursor.getColumnIndexOrThrow("icon_url");
                    final int _cursorIndexOfStartAt = _cursor.getColumnIndexOrThrow("start_at");
                    final int _cursorIndexOfEndAt = _cursor.getColumnIndexOrThrow("end_at");
                    final int _cursorIndexOfCurrentRound = _cursor.getColumnIndexOrThrow("current_round");
                    final int _cursorIndexOfFinalRound = _cursor.getColumnIndexOrThrow("is_final_round");
                    final int _cursorIndexOfPaused = _cursor.getColumnIndexOrThrow("paused");
                    final int _cursorIndexOfPending = _cursor.getColumnIndexOrThrow("pending");
                    final int _cursorIndexOfShowSupport = _cursor.getColumnIndexOrThrow("show_support");
                    final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
                    final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
                    // Sized from the row count. An empty table gives an empty list.
                    final List<TimedOfferRound2> _result = new ArrayList<TimedOfferRound2>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TimedOfferRound2 _item;
                        _item = new TimedOfferRound2();
                        final String _tmpOfferId;
                        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
                        _item.setOfferId(_tmpOfferId);
                        final String _tmpPackageId;
                        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
                        _item.setPackageId(_tmpPackageId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpIconUrl;
                        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        _item.setIconUrl(_tmpIconUrl);
                        // The start_at and end_at text goes through Converters.stringToDate, the
                        // counterpart of dateToString in the round adapter. What it returns for
                        // NULL text is up to Converters.
                        _item.setStartAt(Converters.stringToDate(_cursor.getString(_cursorIndexOfStartAt)));
                        _item.setEndAt(Converters.stringToDate(_cursor.getString(_cursorIndexOfEndAt)));
                        final int _tmpCurrentRound;
                        _tmpCurrentRound = _cursor.getInt(_cursorIndexOfCurrentRound);
                        _item.setCurrentRound(_tmpCurrentRound);
                        final boolean _tmpFinalRound;
                        final int _tmp;
                        // The five flags are read with the nonzero-means-true rule, in the same
                        // order the adapter wrote them: is_final_round, paused, pending,
                        // show_support and deleted.
                        _tmp = _cursor.getInt(_cursorIndexOfFinalRound);
                        _tmpFinalRound = _tmp != 0;
                        _item.setFinalRound(_tmpFinalRound);
                        final boolean _tmpPaused;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPaused);
                        // paused reflects the latest setOfferCompleted call for the round's
                        // offer_id, since that update rewrites this column.
                        _tmpPaused = _tmp_1 != 0;
                        _item.setPaused(_tmpPaused);
                        final boolean _tmpPending;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPending);
                        _tmpPending = _tmp_2 != 0;
                        _item.setPending(_tmpPending);
                        final boolean _tmpShowSupport;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfShowSupport);
                        _tmpShowSupport = _tmp_3 != 0;
                        _item.setShowSupport(_tmpShowSupport);
                        final boolean _tmpDeleted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_4 != 0;
                        _item.setDeleted(_tmpDeleted);
                        final int _tmpOrder;
                        // order is read back as an int into setOrder.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, while _statement stays alive for later
                    // emissions.
                    _cursor.close();
                }
            }

            // The argument-free statement is returned to Room's pool only when this Callable is
            // finalized, so it remains available for as long as the Flowable can re-query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reads the goals whose round_id equals roundId, once per subscription. Unlike the Flowable
    // reads it does not watch the table, so later changes need a new subscription.
    @Override
    public Single<List<Rule>> observeRules(String roundId) {
        final String _sql = "SELECT * FROM timed_offer_goals WHERE round_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null roundId binds NULL and matches no goal, giving an empty list.
        if (roundId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, roundId);
        }
        // Single.fromCallable emits the list or an error. A query exception reaches the subscriber
        // as onError.
        return Single.fromCallable(new Callable<List<Rule>>() {
            @Override
            public List<Rule> call() throws Exception {
                return queryGoals();
            }

            public List<Rule> queryGoals() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // The columns map back onto the setters the goal adapter read from:
                    // required_time_seconds to setPriority, payoutInCredits to setLimit,
                    // tracked_time_seconds to setInterval, completed to setEnabled, and round_id
                    // to setCondition.
                    final int _cursorIndexOfRuleId = _cursor.getColumnIndexOrThrow("internal_id");
                    final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("required_time_seconds");
                    final int _cursorIndexOfLimit = _cursor.getColumnIndexOrThrow("payoutInCredits");
                    final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("tracked_time_seconds");
                    final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("completed");
                    final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("round_id");
                    final List<Rule> _result = new ArrayList<Rule>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Rule _item;
                        _item = new Rule();
                        final int _tmpRuleId;
                        // internal_id goes back into setRuleId through getInt.
                        _tmpRuleId = _cursor.getInt(_cursorIndexOfRuleId);
                        _item.setRuleId(_tmpRuleId);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final int _tmpLimit;
                        _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
                        _item.setLimit(_tmpLimit);
                        final int _tmpInterval;
                        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
                        _item.setInterval(_tmpInterval);
                        final boolean _tmpEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        // completed is converted with the nonzero-means-true rule, so a stored 1
                        // gives setEnabled(true).
                        _tmpEnabled = _tmp != 0;
                        _item.setEnabled(_tmpEnabled);
                        final String _tmpCondition;
                        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
                        _item.setCondition(_tmpCondition);
                        _result.add(_item);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // When no row matches, the list is empty rather than null, so the Single emits
                    // an empty list.
                    return _result;
                } finally {
                    // The cursor is closed after the list is built, whether mapping finished or
                    // threw.
                    _cursor.close();
                }
            }

            // The statement is released only from finalize, as in the single-row lookups.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reads the screenshots whose offer_id equals messageId, once per subscription. The insert
    // adapter filled offer_id from getLabel.
    @Override
    public Single<List<MessageTag>> findScreenshots(String messageId) {
        final String _sql = "SELECT * FROM screenshots WHERE offer_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null messageId binds NULL and matches no row, giving an empty list.
        if (messageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, messageId);
        }
        // A Single and not a Flowable, so screenshots inserted later are not pushed to an existing
        // subscriber.
        return Single.fromCallable(new Callable<List<MessageTag>>() {
            @Override
            public List<MessageTag> call() throws Exception {
                return queryScreenshots();
            }

            public List<MessageTag> queryScreenshots() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // The mapping mirrors the screenshot adapter: internal_id to setPosition,
                    // big_url to setName, small_url to setValue, and offer_id to setLabel.
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("internal_id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("big_url");
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("small_url");
                    final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("offer_id");
                    final List<MessageTag> _result = new ArrayList<MessageTag>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessageTag _item;
                        _item = new MessageTag();
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpValue;
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        _item.setValue(_tmpValue);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        _item.setLabel(_tmpLabel);
                        // Screenshots are collected in cursor order. With no ORDER BY, the order
                        // isn't tied to internal_id.
                        _result.add(_item);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list may be empty but is never null at this point, so the Single
                    // delivers it as a value.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the other reads, the bound statement is released only when this Callable is
            // finalized, so each new subscription to the same Single re-runs the query with the
            // same messageId.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}

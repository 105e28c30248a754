/*
 * Implements the menu-item DAO on Room's runtime classes. Each suspend method wraps its work in a
 * Callable run by CoroutinesRoom.execute. The two writes each open and commit their own
 * transaction, while the read runs outside one and maps cursor rows into MenuItemEntity objects.
 * Inserting never removes earlier rows of a section; only deleteMenuItems does. Writing a
 * section's list twice without clearing it first therefore leaves both copies, each with new ids
 * when the ids passed in are 0.
 */
package com.tallatro.estusolucionTranscarga.modelo_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallatro.estusolucionTranscarga.modelo_db.MenuItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenusDao_Impl implements MenusDao {
  private final RoomDatabase __db;

  // Shared by every insertMenuItems call; insert(list) reuses one compiled statement, binding and
  // executing it once per item.
  private final EntityInsertionAdapter<MenuItemEntity> __insertionAdapterOfMenuItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMenuItems;

  public MenusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<MenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR ABORT INTO `menu_items` (`id`,`itemId`,`icon`,`name`,`section`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
        // A non-zero id is stored exactly as given, and an id that clashes with an existing row
        // aborts the insert.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getIcon());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSection());
        }
      }
    };
    this.__preparedStmtOfDeleteMenuItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_items WHERE menu_items.section = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteMenuItems(final String section, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenuItems.acquire();
        int _argIndex = 1;
        // A null section matches no rows in SQL, so nothing is deleted.
        if (section == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, section);
        }
        __db.beginTransaction();
        try {
          // Removes every item of the section, whatever its id.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the shared statement is free for the next delete
          // even when this one failed.
          __preparedStmtOfDeleteMenuItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMenuItems(final List<MenuItemEntity> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction spans the whole list. If any item aborts, for example on a duplicate id,
        // the items already written in the same call are rolled back too.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMenuItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMenuItems(final String section,
      final Continuation<? super List<MenuItemEntity>> continuation) {
    // When SQLite assigned the ids from 0, ORDER BY id returns rows in insertion order, because
    // each new id is larger than the one before.
    final String _sql = "SELECT * FROM menu_items WHERE menu_items.section = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (section == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, section);
    }
    // Lets cancelling the calling coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MenuItemEntity>>() {
      @Override
      public List<MenuItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          // A section with no rows yields an empty list, not null.
          final List<MenuItemEntity> _result = new ArrayList<MenuItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuItemEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final int _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            // Arguments follow the order id, itemId, icon, name, section, the same order the
            // insert binds them in.
            _item = new MenuItemEntity(_tmpId,_tmpItemId,_tmpIcon,_tmpName,_tmpSection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if a column lookup throws, so the cursor is closed and the pooled query is
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column is a String or an int that needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

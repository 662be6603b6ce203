package dao;

import java.util.Collections;
import java.util.List;

/** What room-compiler would generate for RunningAppDao, which has no methods. */
public final class RunningAppDaoImpl implements RunningAppDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Opens the /App/Main route with flag 32768 and the boolean extra args_changLanguage set to true.
 */
package app.ui.action;

import route.ArouterHelper;

public final class LanguageChangeNavigator implements Runnable {
  @Override
  public final void run() {
    ArouterHelper.getInstance().getClass();
    ArouterHelper.build("/App/Main").addFlags(32768).withBoolean("args_changLanguage", true).navigation();
  }
}

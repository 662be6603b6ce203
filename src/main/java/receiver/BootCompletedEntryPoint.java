package receiver;

import com.elrero.oneui.presentation.worker.receiver.BootCompletedReceiver;

/**
 * Entry point that BootCompletedReceiver looks up through AppEntryPoints.
 */
public interface BootCompletedEntryPoint {
  void injectBootCompletedReceiver(BootCompletedReceiver receiver);
}

package listener;

import com.pririfen.util.customview.PostMessageData;

/** Receives the messages a game page posts to GameWebView, parsed into PostMessageData. */
public interface PostMessageListener {
  void onMessageReceived(PostMessageData data);
}

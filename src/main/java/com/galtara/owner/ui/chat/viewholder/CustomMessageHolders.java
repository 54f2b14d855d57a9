/*
 * Builds chatkit MessageHolders from four layout resource ids given at construction, optionally
 * adding a video content type with its own incoming and outgoing view holders. Each call returns a
 * fresh holders object, so the video registration from one call never appears in a base result
 * from another.
 */
package com.galtara.owner.ui.chat.viewholder;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.galtara.owner.ui.chat.ContentChecker;

public class CustomMessageHolders {
  
  /**
   * Layout resource ids, set once in the constructor and applied on every build.
   */
  private int incomingTextMessageLayout;
  @SuppressWarnings("FieldCanBeLocal")
  private int outcomingTextMessageLayout;
  @SuppressWarnings("FieldCanBeLocal")
  private int incomingImageMessageLayout;
  @SuppressWarnings("FieldCanBeLocal")
  private int outcomingImageMessageLayout;
  /**
   * Decides which messages belong to the video content type, and one instance is shared by every
   * holders object this class builds.
   */
  private ContentChecker contentChecker = new ContentChecker();
  
  public CustomMessageHolders(int incomingTextMessageLayout, int outcomingTextMessageLayout,
      int incomingImageMessageLayout, int outcomingImageMessageLayout) {
    this.incomingTextMessageLayout = incomingTextMessageLayout;
    this.outcomingTextMessageLayout = outcomingTextMessageLayout;
    this.incomingImageMessageLayout = incomingImageMessageLayout;
    this.outcomingImageMessageLayout = outcomingImageMessageLayout;
  }
  
  public MessageHolders getBaseMessageHolders() {
    return new MessageHolders().setIncomingTextLayout(incomingTextMessageLayout)
        .setOutcomingTextLayout(outcomingTextMessageLayout)
        .setIncomingImageLayout(incomingImageMessageLayout)
        .setOutcomingImageLayout(outcomingImageMessageLayout);
  }
  
  @SuppressWarnings({"rawtypes", "unchecked"})
  public MessageHolders getCustomVideoMessageHolders(int customIncomingVideoMessageLayout,
      int customOutcomingVideoMessageLayout) {
    
    // Starts from a newly built base, so the video registration goes onto fresh holders rather
    // than an earlier result.
    MessageHolders holders = getBaseMessageHolders();
    
    // Registers both directions under one content type constant, so messages the checker accepts
    // use these view holder classes and layouts instead of the text or image ones.
    holders.registerContentType(ChatMessageActivity.CONTENT_TYPE_VIDEO,
        IncomingVideoMessageViewHolder.class,
        customIncomingVideoMessageLayout,
        OutcomingVideoMessageViewHolder.class,
        customOutcomingVideoMessageLayout,
        contentChecker);
    return holders;
  }
}

/*
 * Extends the upload media message with the chat agent behind it, which getAgent returns.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

/**
 * Message whose agent is a virtual agent; agentName is copied once at construction.
 */
public final class VirtualAgentMediaMessage extends UploadMediaMessage {
	@Nullable
	public final ChatAgent virtualAgent;
	/**
	 * agentName stays mutable and is not updated when the agent's name changes later.
	 */
	@Nullable
	public String agentName;

	public VirtualAgentMediaMessage(int i, String str, Date date, MediaItem mediaItem, ChatAgent chatAgent, long j) {
		super(i, str, date, mediaItem, j);
		this.virtualAgent = chatAgent;
		// A null chat agent leaves agentName null instead of throwing.
		this.agentName = chatAgent != null ? chatAgent.getName() : null;
	}
	public final ChatAgent getAgent() {
		return this.virtualAgent;
	}
}

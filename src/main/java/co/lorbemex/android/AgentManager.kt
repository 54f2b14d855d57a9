/*
 * Keeps the participant list and a map of identity states; lookups scan the list in order and
 * match the string built by identityOf.
 */
package co.lorbemex.android

/**
 * The agents taking part in the current communication (the call's participants), looked up by
 * their chat identity "user-<agent id>", and the state of each identity (1 known, 2 identified).
 */
class AgentManager : ChatStateSource {
    class Participants : ArrayList<UjetAgent>() {
        /**
         * A String key selects this lookup while an Int index still reaches the list's own get; no
         * match gives null.
         */
        operator fun get(identity: String): Agent? =
            firstOrNull { it.agent != null && identityOf(it.agent) == identity }?.agent
    }

    val agents = Participants()
    val identityStates = HashMap<String, Int>()

    fun addIdentity(identity: String) {
        // Only an absent identity is set to 1, so a state already at 2 is never lowered.
        if (!identityStates.containsKey(identity)) identityStates[identity] = 1
    }

    /** The call's active agent, else its first human agent participant. */
    fun findAgent(call: Call): Agent? =
        call.activeAgent ?: agents.firstOrNull { it.type == "agent" && it.agent != null }?.agent

    override fun getMessages(): List<Agent> = agents.mapNotNull { it.agent }

    override fun hasMessages(): Boolean = agents.any { it.agent != null }

    companion object {
        fun identityOf(agent: Agent) = "user-${agent.id}"
    }
}

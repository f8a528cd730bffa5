package com.torlanix.event;

/**
 * The member's data changed: the side menu's member zone badge shows it again.
 */
public class SideBarMemberZoneBadgeEvent {
}

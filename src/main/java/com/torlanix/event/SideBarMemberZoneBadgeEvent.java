package com.torlanix.event;

/**
 * The member zone's badge in the side menu changed.
 */
public class SideBarMemberZoneBadgeEvent {
}

/*
 * Event subclass with no fields; its type alone identifies the change.
 */
package com.briberel.briberel.repositories;

public final class SongDownloadingChangedEvent extends BaseEvent {
}

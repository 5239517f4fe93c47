/*
 * Listener that completes the consumer with the entry's id once the entry is unregistered,
 * registered or errored, and returns true in that case. Entries in any other state return false
 * and leave the consumer untouched. Exceptions are never handled here.
 */
package o;

import domain.ResultSource;

final class SuggestionFilter implements EntryStateListener {
    final ResultSource<String> consumer;

    public SuggestionFilter(ResultSource<String> consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean write(CountrySelectionSeparator entry) {
        if (entry.isUnregistered() || entry.isRegistered() || entry.isErrored()) {
            this.consumer.trySetResult(entry.getId());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleException(Exception exception) {
        return false;
    }
}

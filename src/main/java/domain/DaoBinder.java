/*
 * Adapts a WorkInfoDaoImpl callback: execute forwards the stored dao and stream, plus the given
 * dao, to StreamDispatcher, ignoring the other arguments.
 */
package domain;

import android.os.Bundle;

public final class DaoBinder implements WorkInfoDaoImpl.Callback
{
	public final DataStream stream;
	public final SystemIdInfoDao_Impl daoImpl;
	@Override
	public final void execute(final WorkInfoDaoImpl workInfoDaoImpl, final SystemIdInfoDao systemIdInfoDao, final Bundle bundle) {
		StreamDispatcher.dispatch(daoImpl, stream, systemIdInfoDao);
	}
	
	public DaoBinder(SystemIdInfoDao_Impl daoImpl, DataStream stream) {
		this.daoImpl = daoImpl;
		this.stream = stream;
	}
}

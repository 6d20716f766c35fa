/*
 * Contract for any component that can hand out a DataSource on request.
 */
package app.data;

import app.data.source.DataSource;

public interface DataSourceProvider {
    DataSource getDataSource();
}

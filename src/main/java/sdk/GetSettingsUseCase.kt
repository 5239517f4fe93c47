/*
 * Exposes the repository's settings fetch as a flow that takes no parameters. A default
 * SettingsData serves as the starting value, and map returns each value unchanged.
 */
package sdk

import kotlinx.coroutines.flow.Flow

public class GetSettingsUseCase @InjectableConstructor constructor(repository: ApiRepository) : FlowUseCase<SettingsData>() {
   private final val repository: ApiRepository

   companion object {
      init {
         // Touches ApiRepository so that its class is initialized first.
         val tag: Int = ApiRepository.classTag;
      }
   }

   public override fun execute(): Flow<Resource<SettingsData>> {
      return this.repository.fetchSettings();
   }

   protected override fun initialValue(): SettingsData {
      return SettingsData();
   }

   protected override fun map(value: SettingsData): SettingsData {
      return value;
   }

   init {
      // The repository is assigned here because the property is declared without an initializer.
      this.repository = repository;
   }
}

package core;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A stored static data entry of the car insurance part (table RcaStaticEntity of PagoDb): category, brand, fuel, purpose, leasing company or address icon, told apart by type. */
@Entity(tableName = "RcaStaticEntity", primaryKeys = {"id", "type"})
public class RcaStaticDto {
   private final int id;
   @NonNull
   private final String name;
   @NonNull
   private final String type;
   private final String logo;

   public RcaStaticDto(int id, @NonNull String name, @NonNull String type, String logo) {
      this.id = id;
      this.name = name;
      this.type = type;
      this.logo = logo;
   }

   public int getId() {
      return id;
   }

   @NonNull
   public String getName() {
      return name;
   }

   @NonNull
   public String getType() {
      return type;
   }

   public String getLogo() {
      return logo;
   }
}
